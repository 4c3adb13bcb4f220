/*
 * Holds the descriptor for the extensions schema, built once in the static initializer when the
 * class loads and returned by getDescriptor. The plan schema resolves its extension message types
 * against this descriptor.
 */
package io.lansavo.proto;

/**
 * Descriptor of lansavo/extensions/extensions.proto: the messages SimpleExtensionURI,
 * SimpleExtensionDeclaration and AdvancedExtension that the plan schema refers to.
 */
public final class Extensions {
  private Extensions() {}

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Assigned only in the static block, so getDescriptor returns it once class initialization
   * completes.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n#lansavo/extensions/extensions.proto\022\022l"
          + "ansavo.extensions\"\024\n\022SimpleExtensionURI\""
          + "\034\n\032SimpleExtensionDeclaration\"\023\n\021Advance"
          + "dExtensionB\024\n\020io.lansavo.protoP\001b\006proto3"
    };
    // The empty dependency array means this schema imports no other file.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {});
  }
}
