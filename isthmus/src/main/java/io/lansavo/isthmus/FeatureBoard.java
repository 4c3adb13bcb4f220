/*
 * Holds two settings with defaults, TO_UPPER casing and dynamic UDFs off, instantiated through
 * ImmutableFeatureBoard's builder.
 */
package io.lansavo.isthmus;

import org.apache.calcite.avatica.util.Casing;
import org.immutables.value.Value;

@Value.Immutable
public abstract class FeatureBoard {
    /**
     * Used only when the builder leaves this unset.
     */
    @Value.Default
    public Casing unquotedCasing() {
        return Casing.TO_UPPER;
    }

    @Value.Default
    public boolean allowDynamicUdfs() {
        return false;
    }
}
