package io.lansavo.proto;

/**
 * Descriptor of lansavo/algebra.proto: the messages Rel and RelRoot that the plan schema refers to.
 */
public final class Algebra {
  private Algebra() {}

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n\025lansavo/algebra.proto\022\007lansavo\"\005\n\003Rel\""
          + "\t\n\007RelRootB\024\n\020io.lansavo.protoP\001b\006proto3"
    };
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
  }
}
