/*
 * Builds the protobuf file descriptor for the plan schema once, when the class loads, from
 * serialized descriptor data plus the descriptors of two imported files. It then exposes a
 * descriptor and a field accessor table for each of four message types, which message classes use
 * for reflective field access. The static block must run its steps in order: it builds the file
 * descriptor, looks up each message type by position, and pairs each type with its accessor names.
 * The private constructor means the class only holds static state.
 */
package io.lansavo.proto;

public final class PlanOuterClass {
  private PlanOuterClass() {}

  /**
   * Registers nothing, so both overloads leave the registry unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /**
   * The cast sends the call to the lite overload above; without it this method would call itself.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The four descriptor and accessor-table pairs are final and are each assigned exactly once in
   * the static block below.
   */
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_lansavo_PlanRel_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_lansavo_PlanRel_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_lansavo_Plan_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_lansavo_Plan_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_lansavo_PlanVersion_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_lansavo_PlanVersion_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_lansavo_Version_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_lansavo_Version_fieldAccessorTable;

  /**
   * Returns the descriptor built in the static block, so callers outside this class always see it
   * fully built.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    String[] descriptorData = {
      "\n\022lansavo/plan.proto\022\007lansavo\032\025lansavo/a"
          + "lgebra.proto\032#lansavo/extensions/extensi"
          + "ons.proto\"T\n\007PlanRel\022\033\n\003rel\030\001 \001(\0132\014.lans"
          + "avo.RelH\000\022 \n\004root\030\002 \001(\0132\020.lansavo.RelRoo"
          + "tH\000B\n\n\010rel_type\"\262\002\n\004Plan\022!\n\007version\030\006 \001("
          + "\0132\020.lansavo.Version\022>\n\016extension_uris\030\001 "
          + "\003(\0132&.lansavo.extensions.SimpleExtension"
          + "URI\022B\n\nextensions\030\002 \003(\0132..lansavo.extens"
          + "ions.SimpleExtensionDeclaration\022#\n\trelat"
          + "ions\030\003 \003(\0132\020.lansavo.PlanRel\022B\n\023advanced"
          + "_extensions\030\004 \001(\0132%.lansavo.extensions.A"
          + "dvancedExtension\022\032\n\022expected_type_urls\030\005"
          + " \003(\t\"0\n\013PlanVersion\022!\n\007version\030\006 \001(\0132\020.l"
          + "ansavo.Version\"o\n\007Version\022\024\n\014major_numbe"
          + "r\030\001 \001(\r\022\024\n\014minor_number\030\002 \001(\r\022\024\n\014patch_n"
          + "umber\030\003 \001(\r\022\020\n\010git_hash\030\004 \001(\t\022\020\n\010produce"
          + "r\030\005 \001(\tBR\n\020io.lansavo.protoP\001Z&github.co"
          + "m/lansavo-io/lansavo-go/proto\370\001\001\252\002\020Lansa"
          + "vo.Protobufb\006proto3"
    };
    // The array passes in the already-built descriptors of the imported files, so type references
    // inside the serialized data can be resolved while this file descriptor is built.
    descriptor =
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
              io.lansavo.proto.Algebra.getDescriptor(),
              io.lansavo.proto.Extensions.getDescriptor(),
            });
    // The indexes 0 to 3 follow the order in which the messages are declared in the descriptor
    // data. If those declarations are reordered, these lookups would pair the wrong descriptor
    // with each accessor table.
    internal_static_lansavo_PlanRel_descriptor = getDescriptor().getMessageTypes().get(0);
    // Each string is the camel-case base name used to find accessor methods on the message class,
    // such as getRel. The entries must line up with the fields in declaration order.
    internal_static_lansavo_PlanRel_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_lansavo_PlanRel_descriptor,
            new String[] {
              "Rel", "Root", "RelType",
            });
    internal_static_lansavo_Plan_descriptor = getDescriptor().getMessageTypes().get(1);
    // There are six names, one for each field that Plan declares.
    internal_static_lansavo_Plan_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_lansavo_Plan_descriptor,
            new String[] {
              "Version", "ExtensionUris", "Extensions", "Relations", "AdvancedExtensions",
              "ExpectedTypeUrls",
            });
    // This single-entry table means PlanVersion exposes only one reflective accessor.
    internal_static_lansavo_PlanVersion_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_lansavo_PlanVersion_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_lansavo_PlanVersion_descriptor,
            new String[] {
              "Version",
            });
    internal_static_lansavo_Version_descriptor = getDescriptor().getMessageTypes().get(3);
    // There are five names, one for each Version field, from MajorNumber through Producer.
    internal_static_lansavo_Version_fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_lansavo_Version_descriptor,
            new String[] {
              "MajorNumber", "MinorNumber", "PatchNumber", "GitHash", "Producer",
            });
    // These calls repeat the dependency lookups and discard their results, so both imported
    // classes are loaded whenever this one is.
    io.lansavo.proto.Algebra.getDescriptor();
    io.lansavo.proto.Extensions.getDescriptor();
  }
}
