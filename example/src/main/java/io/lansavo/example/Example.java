/*
 * Builds a FeatureBoard from the first two command-line arguments and prints it. It then assembles
 * a Plan message through protobuf descriptors rather than typed classes, writes it to bytes and
 * parses those bytes back to print the result. Any arguments after the second become expected type
 * URLs.
 */
package io.lansavo.example;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;
import io.lansavo.isthmus.FeatureBoard;
import io.lansavo.isthmus.ImmutableFeatureBoard;
import io.lansavo.proto.PlanOuterClass;
import org.apache.calcite.avatica.util.Casing;

/**
 * Usage: Example CASING true|false [EXPECTED_TYPE_URL ...]
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // Casing.valueOf needs an exact constant name such as TO_LOWER and throws
        // IllegalArgumentException otherwise; parseBoolean yields false for any text but "true" in
        // any case, so "yes" gives false; fewer than two arguments throws
        // ArrayIndexOutOfBoundsException.
        FeatureBoard board = ImmutableFeatureBoard.builder()
                .unquotedCasing(Casing.valueOf(args[0]))
                .allowDynamicUdfs(Boolean.parseBoolean(args[1]))
                .build();
        System.out.println(board);

        Descriptor plan = PlanOuterClass.getDescriptor().findMessageTypeByName("Plan");
        Descriptor planRel = PlanOuterClass.getDescriptor().findMessageTypeByName("PlanRel");
        Descriptor version = PlanOuterClass.getDescriptor().findMessageTypeByName("Version");
        // RelRoot is reached through PlanRel's root field because findMessageTypeByName only
        // searches the plan file, while RelRoot belongs to the algebra file.
        Descriptor relRoot = planRel.findFieldByName("root").getMessageType();
        // Setting root to an empty RelRoot selects that branch of PlanRel's oneof.
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(plan)
                .setField(plan.findFieldByName("version"), DynamicMessage.newBuilder(version)
                        .setField(version.findFieldByName("producer"), "example").build())
                .addRepeatedField(plan.findFieldByName("relations"), DynamicMessage.newBuilder(planRel)
                        .setField(planRel.findFieldByName("root"), DynamicMessage.getDefaultInstance(relRoot))
                        .build());
        // Starts at 2 to skip the casing and flag, so "TO_LOWER true a b" adds two URLs.
        for (int i = 2; i < args.length; i++) {
            builder.addRepeatedField(plan.findFieldByName("expected_type_urls"), args[i]);
        }
        byte[] bytes = builder.build().toByteArray();
        // The parsed message is printed in protobuf text format.
        System.out.print(DynamicMessage.parseFrom(plan, bytes));
    }
}
