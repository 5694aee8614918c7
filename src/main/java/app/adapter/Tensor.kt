/*
 * Allocates a zero-filled float buffer whose size is the product of the dimensions; for example,
 * shape [2, 3] gives 6 floats.
 */
package app.adapter

/** A float tensor of the given shape, filled from the model file. */
class Tensor(val shape: IntArray) {
    val data = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
