package io.lansavo.isthmus;

import com.google.common.base.MoreObjects;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.calcite.avatica.util.Casing;

/**
 * Immutable implementation of {@link FeatureBoard}.
 *
 * <p>Use the builder to create immutable instances: {@code ImmutableFeatureBoard.builder()}.
 */
public final class ImmutableFeatureBoard extends FeatureBoard {
    private final Casing unquotedCasing;
    private final boolean allowDynamicUdfs;

    private ImmutableFeatureBoard(Builder builder) {
        // A null builder field means unset, so the shim computes the default instead.
        if (builder.unquotedCasing != null) {
            initShim.unquotedCasing(builder.unquotedCasing);
        }
        // A boolean cannot signal "unset", so the builder's bit flag decides whether the default
        // is used.
        if (builder.allowDynamicUdfsIsSet()) {
            initShim.allowDynamicUdfs(builder.allowDynamicUdfs);
        }
        this.unquotedCasing = initShim.unquotedCasing();
        this.allowDynamicUdfs = initShim.allowDynamicUdfs();
        // From here on the accessors read the final fields directly. Until then they go through
        // the shim, because defaults may call accessors before these fields are assigned.
        this.initShim = null;
    }

    /**
     * Used by the with-methods; values come from an existing instance and are already validated,
     * so no defaults are computed.
     */
    private ImmutableFeatureBoard(Casing unquotedCasing, boolean allowDynamicUdfs) {
        this.unquotedCasing = unquotedCasing;
        this.allowDynamicUdfs = allowDynamicUdfs;
        this.initShim = null;
    }

    /**
     * Per-attribute progress of default computation in InitShim.
     */
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;

    /**
     * Computes defaults during construction. A default body that calls another accessor reaches
     * this shim and gets a value rather than an unassigned field.
     */
    private final class InitShim {
        private byte unquotedCasingBuildStage = STAGE_UNINITIALIZED;
        private Casing unquotedCasing;

        Casing unquotedCasing() {
            // Re-entry while this attribute is still being computed means the default initializers
            // depend on each other in a loop, so construction fails instead of recursing.
            if (unquotedCasingBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (unquotedCasingBuildStage == STAGE_UNINITIALIZED) {
                unquotedCasingBuildStage = STAGE_INITIALIZING;
                // Falls back to the default declared in FeatureBoard; a null default is rejected.
                this.unquotedCasing = Objects.requireNonNull(ImmutableFeatureBoard.super.unquotedCasing(), "unquotedCasing");
                unquotedCasingBuildStage = STAGE_INITIALIZED;
            }
            return this.unquotedCasing;
        }

        void unquotedCasing(Casing unquotedCasing) {
            this.unquotedCasing = unquotedCasing;
            unquotedCasingBuildStage = STAGE_INITIALIZED;
        }

        private byte allowDynamicUdfsBuildStage = STAGE_UNINITIALIZED;
        private boolean allowDynamicUdfs;

        boolean allowDynamicUdfs() {
            if (allowDynamicUdfsBuildStage == STAGE_INITIALIZING) {
                throw new IllegalStateException(formatInitCycleMessage());
            }
            if (allowDynamicUdfsBuildStage == STAGE_UNINITIALIZED) {
                allowDynamicUdfsBuildStage = STAGE_INITIALIZING;
                this.allowDynamicUdfs = ImmutableFeatureBoard.super.allowDynamicUdfs();
                allowDynamicUdfsBuildStage = STAGE_INITIALIZED;
            }
            return this.allowDynamicUdfs;
        }

        void allowDynamicUdfs(boolean allowDynamicUdfs) {
            this.allowDynamicUdfs = allowDynamicUdfs;
            allowDynamicUdfsBuildStage = STAGE_INITIALIZED;
        }

        private String formatInitCycleMessage() {
            List<String> attributes = new ArrayList<>();
            if (unquotedCasingBuildStage == STAGE_INITIALIZING) attributes.add("unquotedCasing");
            if (allowDynamicUdfsBuildStage == STAGE_INITIALIZING) attributes.add("allowDynamicUdfs");
            return "Cannot build FeatureBoard, attribute initializers form cycle " + attributes;
        }
    }

    /**
     * Volatile so accessors see the null written at the end of construction; it stays non-null
     * only while the constructor runs.
     */
    private transient volatile InitShim initShim = new InitShim();

    /**
     * @return The value of the {@code unquotedCasing} attribute
     */
    @Override
    public Casing unquotedCasing() {
        InitShim shim = this.initShim;
        return shim != null ? shim.unquotedCasing() : this.unquotedCasing;
    }

    /**
     * @return The value of the {@code allowDynamicUdfs} attribute
     */
    @Override
    public boolean allowDynamicUdfs() {
        InitShim shim = this.initShim;
        return shim != null ? shim.allowDynamicUdfs() : this.allowDynamicUdfs;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeatureBoard#unquotedCasing() unquotedCasing}
     * attribute. A shallow reference equality check is used to prevent copying of the same value by returning
     * {@code this}.
     *
     * @param value A new value for unquotedCasing
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeatureBoard withUnquotedCasing(Casing value) {
        Casing newValue = Objects.requireNonNull(value, "unquotedCasing");
        // Returns this when the same reference is passed, avoiding an identical copy.
        if (this.unquotedCasing == newValue) return this;
        return new ImmutableFeatureBoard(newValue, this.allowDynamicUdfs);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link FeatureBoard#allowDynamicUdfs()
     * allowDynamicUdfs} attribute. A value strict bits equality used to compare attribute values.
     *
     * @param value A new value for allowDynamicUdfs
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableFeatureBoard withAllowDynamicUdfs(boolean value) {
        if (this.allowDynamicUdfs == value) return this;
        return new ImmutableFeatureBoard(this.unquotedCasing, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableFeatureBoard} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableFeatureBoard && equalsByValue((ImmutableFeatureBoard) another);
    }

    private boolean equalsByValue(ImmutableFeatureBoard another) {
        // No null check is needed: construction never leaves unquotedCasing null.
        return unquotedCasing.equals(another.unquotedCasing) && allowDynamicUdfs == another.allowDynamicUdfs;
    }

    /**
     * Computes a hash code from attributes: {@code unquotedCasing}, {@code allowDynamicUdfs}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        // Each step is h * 33 + value. The first step gives 5381 * 33 + a = 177573 + a.
        h += (h << 5) + unquotedCasing.hashCode();
        h += (h << 5) + Booleans.hashCode(allowDynamicUdfs);
        return h;
    }

    /**
     * Prints the immutable value {@code FeatureBoard} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("FeatureBoard")
                .omitNullValues()
                .add("unquotedCasing", unquotedCasing)
                .add("allowDynamicUdfs", allowDynamicUdfs)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link FeatureBoard} value. Uses accessors to get values to initialize the new
     * immutable instance. If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable FeatureBoard instance
     */
    public static ImmutableFeatureBoard copyOf(FeatureBoard instance) {
        if (instance instanceof ImmutableFeatureBoard) {
            return (ImmutableFeatureBoard) instance;
        }
        // from() reads through the accessors, so defaults computed by a non-immutable instance are
        // copied as explicit values.
        return ImmutableFeatureBoard.builder().from(instance).build();
    }

    /**
     * Creates a builder for {@link ImmutableFeatureBoard ImmutableFeatureBoard}.
     * <pre>
     * ImmutableFeatureBoard.builder()
     *    .unquotedCasing(org.apache.calcite.avatica.util.Casing) // optional {@link FeatureBoard#unquotedCasing() unquotedCasing}
     *    .allowDynamicUdfs(boolean) // optional {@link FeatureBoard#allowDynamicUdfs() allowDynamicUdfs}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableFeatureBoard builder
     */
    public static ImmutableFeatureBoard.Builder builder() {
        return new ImmutableFeatureBoard.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableFeatureBoard ImmutableFeatureBoard}. Initialize attributes and then
     * invoke the {@link #build()} method to create an immutable instance.
     *
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        /**
         * Marks allowDynamicUdfs as explicitly set, since false is also its unset value.
         */
        private static final long OPT_BIT_ALLOW_DYNAMIC_UDFS = 0x1L;
        private long optBits;

        private Casing unquotedCasing;
        private boolean allowDynamicUdfs;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code FeatureBoard} instance. Regular attribute values
         * will be replaced with those from the given instance. Absent optional values will not replace present values.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFeatureBoard.Builder from(FeatureBoard instance) {
            Objects.requireNonNull(instance, "instance");
            // Setting both attributes explicitly means build() keeps the instance's values rather
            // than recomputing defaults.
            unquotedCasing(instance.unquotedCasing());
            allowDynamicUdfs(instance.allowDynamicUdfs());
            return this;
        }

        /**
         * Initializes the value for the {@link FeatureBoard#unquotedCasing() unquotedCasing} attribute.
         *
         * @param unquotedCasing The value for unquotedCasing
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFeatureBoard.Builder unquotedCasing(Casing unquotedCasing) {
            this.unquotedCasing = Objects.requireNonNull(unquotedCasing, "unquotedCasing");
            return this;
        }

        /**
         * Initializes the value for the {@link FeatureBoard#allowDynamicUdfs() allowDynamicUdfs} attribute.
         *
         * @param allowDynamicUdfs The value for allowDynamicUdfs
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableFeatureBoard.Builder allowDynamicUdfs(boolean allowDynamicUdfs) {
            this.allowDynamicUdfs = allowDynamicUdfs;
            // Records the attribute as set even when the value equals the default.
            optBits |= OPT_BIT_ALLOW_DYNAMIC_UDFS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableFeatureBoard ImmutableFeatureBoard}.
         *
         * @return An immutable instance of FeatureBoard
         * @throws NullPointerException if some of the required attributes are not set
         */
        public ImmutableFeatureBoard build() {
            return new ImmutableFeatureBoard(this);
        }

        private boolean allowDynamicUdfsIsSet() {
            return (optBits & OPT_BIT_ALLOW_DYNAMIC_UDFS) != 0;
        }
    }
}
