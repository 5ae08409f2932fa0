/*
 * Implements a kotlinx.serialization descriptor whose element names, descriptors, annotations and
 * optional flags are copied once from a SoundEntity into arrays indexed by element position.
 * Lookups by index read those arrays, and lookup by name goes through a map built from the names.
 * Hash depends on the serial name and type parameters; equality also compares each element's
 * serial name and kind.
 */
package app.serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder

/** [SerialDescriptor] backed by the property list gathered for a class. */
internal class SerialClassDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    private val elementsCountValue: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SoundEntity,
) : SerialDescriptor {

    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.toTypedArray()

    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

    private val elementOptionality: BooleanArray = builder.isOptional.toBooleanArray()

    /**
     * If two elements share a name, toMap keeps the later index.
     */
    private val nameToIndex: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()

    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.toTypedArray()

    override val elementsCount: Int get() = elementsCountValue

    override fun getElementName(index: Int): String = elementNames[index]

    /**
     * An unknown name yields CompositeDecoder.UNKNOWN_NAME instead of an exception.
     */
    override fun getElementIndex(name: String): Int = nameToIndex[name] ?: CompositeDecoder.UNKNOWN_NAME

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionality[index]

    /**
     * It is computed lazily and cached, and it leaves out elements, so descriptors that are equal
     * by equals always hash alike.
     */
    private val hashCodeValue: Int by lazy { 31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode() }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SerialClassDescriptor -> false
        other.serialName != serialName -> false
        !other.typeParameterDescriptors.contentEquals(typeParameterDescriptors) -> false
        // The count compared is elementsCountValue, which the loop below also uses as its bound
        // for indexing the arrays.
        other.elementsCount != elementsCountValue -> false
        else -> (0 until elementsCountValue).all { i ->
            elementDescriptors[i].serialName == other.getElementDescriptor(i).serialName &&
                elementDescriptors[i].kind == other.getElementDescriptor(i).kind
        }
    }

    override fun hashCode(): Int = hashCodeValue

    override fun toString(): String = (0 until elementsCountValue)
        .joinToString(", ", "$serialName(", ")") { i -> "${getElementName(i)}: ${getElementDescriptor(i).serialName}" }

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
}
