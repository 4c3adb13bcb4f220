/*
 * Checks the plan schema's descriptor: the order of its message types, its two dependencies, how
 * fields resolve to types in those files, and the oneof in PlanRel. It then round-trips a Plan
 * built through DynamicMessage and confirms that malformed bytes are refused. FILE is loaded once
 * and shared by both tests.
 */
package io.lansavo.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class PlanOuterClassTest {
    private static final FileDescriptor FILE = PlanOuterClass.getDescriptor();

    @Test
    void schemaLoadsAndResolvesAgainstAlgebraAndExtensions() {
        // The order follows the declaration order in the schema, so reordering its messages breaks
        // this assertion.
        assertEquals(List.of("PlanRel", "Plan", "PlanVersion", "Version"),
                FILE.getMessageTypes().stream().map(Descriptor::getName).collect(Collectors.toList()));
        // The dependencies must be, in this order, the descriptors that Algebra and Extensions
        // expose.
        assertEquals(List.of(Algebra.getDescriptor(), Extensions.getDescriptor()), FILE.getDependencies());
        Descriptor plan = FILE.findMessageTypeByName("Plan");
        assertEquals("lansavo.extensions.SimpleExtensionURI",
                plan.findFieldByName("extension_uris").getMessageType().getFullName());
        assertEquals("lansavo.Version",
                FILE.findMessageTypeByName("PlanVersion").findFieldByName("version").getMessageType().getFullName());
        Descriptor planRel = FILE.findMessageTypeByName("PlanRel");
        assertEquals("lansavo.RelRoot", planRel.findFieldByName("root").getMessageType().getFullName());
        // rel and root share the oneof rel_type, so setting one of them clears the other.
        assertEquals("rel_type", planRel.findFieldByName("rel").getContainingOneof().getName());
        assertSame(planRel.findFieldByName("rel").getContainingOneof(),
                planRel.findFieldByName("root").getContainingOneof());
    }

    @Test
    void planRoundTripsThroughBytesAndMalformedBytesAreRefused() throws Exception {
        Descriptor plan = FILE.findMessageTypeByName("Plan");
        Descriptor planRel = FILE.findMessageTypeByName("PlanRel");
        Descriptor version = FILE.findMessageTypeByName("Version");
        // minor_number and producer make version non-empty, so its contents must survive the byte
        // round trip, not just its presence.
        DynamicMessage message = DynamicMessage.newBuilder(plan)
                .setField(plan.findFieldByName("version"), DynamicMessage.newBuilder(version)
                        .setField(version.findFieldByName("minor_number"), 42)
                        .setField(version.findFieldByName("producer"), "test").build())
                .addRepeatedField(plan.findFieldByName("relations"), DynamicMessage.newBuilder(planRel)
                        .setField(planRel.findFieldByName("root"),
                                DynamicMessage.getDefaultInstance(planRel.findFieldByName("root").getMessageType()))
                        .build())
                .addRepeatedField(plan.findFieldByName("expected_type_urls"), "type.example/a")
                .addRepeatedField(plan.findFieldByName("expected_type_urls"), "type.example/b")
                .build();

        DynamicMessage parsed = DynamicMessage.parseFrom(plan, message.toByteArray());
        // Equality after parsing shows that no field was lost, including both repeated URLs in
        // their order.
        assertEquals(message, parsed);
        DynamicMessage relation = (DynamicMessage) parsed.getRepeatedField(plan.findFieldByName("relations"), 0);
        // root stays the selected branch after parsing even though its message is empty, because a
        // set oneof member is written to the bytes whatever its contents.
        assertEquals("root", relation.getOneofFieldDescriptor(planRel.getOneofs().get(0)).getName());

        // These three bytes are not a valid Plan encoding, so parsing must throw rather than
        // return a partial message.
        assertThrows(InvalidProtocolBufferException.class,
                () -> DynamicMessage.parseFrom(plan, new byte[] {0x32, 0x05, 0x10}));
    }
}
