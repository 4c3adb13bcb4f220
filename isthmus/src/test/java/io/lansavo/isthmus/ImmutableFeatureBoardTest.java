/*
 * Checks ImmutableFeatureBoard's defaults, builder overrides, null rejection, with-copies, copyOf
 * from another FeatureBoard implementation, and its equality, hash and text form. Each test builds
 * its own boards, so the tests share no state.
 */
package io.lansavo.isthmus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.calcite.avatica.util.Casing;
import org.junit.jupiter.api.Test;

class ImmutableFeatureBoardTest {
    @Test
    void builderTakesDefaultsForUnsetAttributesAndSetValuesOtherwise() {
        ImmutableFeatureBoard defaults = ImmutableFeatureBoard.builder().build();
        assertEquals(Casing.TO_UPPER, defaults.unquotedCasing());
        assertFalse(defaults.allowDynamicUdfs());

        ImmutableFeatureBoard set = ImmutableFeatureBoard.builder()
                .unquotedCasing(Casing.TO_LOWER).allowDynamicUdfs(true).build();
        assertEquals(Casing.TO_LOWER, set.unquotedCasing());
        assertTrue(set.allowDynamicUdfs());
        // The last builder call wins: setting true and then false yields false.
        assertFalse(ImmutableFeatureBoard.builder().allowDynamicUdfs(true).allowDynamicUdfs(false).build()
                .allowDynamicUdfs());

        // Null is refused by the setter itself, before build, and the exception message is the
        // attribute name.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ImmutableFeatureBoard.builder().unquotedCasing(null));
        assertEquals("unquotedCasing", e.getMessage());
    }

    @Test
    void withCopiesChangeOneAttributeAndLeaveTheOriginal() {
        ImmutableFeatureBoard original = ImmutableFeatureBoard.builder().build();
        ImmutableFeatureBoard lower = original.withUnquotedCasing(Casing.TO_LOWER);
        ImmutableFeatureBoard dynamic = original.withAllowDynamicUdfs(true);
        assertEquals(Casing.TO_LOWER, lower.unquotedCasing());
        assertFalse(lower.allowDynamicUdfs());
        assertTrue(dynamic.allowDynamicUdfs());
        assertEquals(Casing.TO_UPPER, dynamic.unquotedCasing());
        // The original still equals a fresh default board, so the with calls left it unchanged.
        assertEquals(ImmutableFeatureBoard.builder().build(), original);
        // A with call given the value already held returns the same instance, not a copy.
        assertSame(original, original.withUnquotedCasing(Casing.TO_UPPER));
        assertSame(original, original.withAllowDynamicUdfs(false));
    }

    @Test
    void copyOfKeepsTheValuesOfAnotherImplementationAndReturnsAnImmutableAsIs() {
        // Only allowDynamicUdfs is overridden, so unquotedCasing comes from FeatureBoard's own
        // implementation, which the copy reports as TO_UPPER.
        FeatureBoard custom = new FeatureBoard() {
            @Override
            public boolean allowDynamicUdfs() {
                return true;
            }
        };
        ImmutableFeatureBoard copy = ImmutableFeatureBoard.copyOf(custom);
        assertEquals(Casing.TO_UPPER, copy.unquotedCasing());
        assertTrue(copy.allowDynamicUdfs());
        // copyOf hands back an ImmutableFeatureBoard argument unchanged instead of copying it.
        assertSame(copy, ImmutableFeatureBoard.copyOf(copy));
    }

    @Test
    void equalAttributesGiveEqualValuesAndTheirText() {
        ImmutableFeatureBoard a = ImmutableFeatureBoard.builder()
                .unquotedCasing(Casing.TO_LOWER).allowDynamicUdfs(true).build();
        // b reaches the same values by another route, builder then with, so equality depends only
        // on attribute values.
        ImmutableFeatureBoard b = ImmutableFeatureBoard.builder().allowDynamicUdfs(true).build()
                .withUnquotedCasing(Casing.TO_LOWER);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, a.withAllowDynamicUdfs(false));
        // Pins the hash so that TO_LOWER and UNCHANGED boards with the same flag do not collide.
        assertNotEquals(a.hashCode(), a.withUnquotedCasing(Casing.UNCHANGED).hashCode());
        // The text form lists attributes in this order with enum names, so its exact layout is
        // part of what is tested.
        assertEquals("FeatureBoard{unquotedCasing=TO_LOWER, allowDynamicUdfs=true}", a.toString());
    }
}
