package com.talnoza.model

/**
 * Command constant to represent how this path was generated
 *
 * @property MOVE Move to :
 * @property LINE Line to :
 * @property QUADRATIC Quadratic to :
 * @property CUBIC Cubic to :
 */
enum class Command {
    /**
     * Each constant names the drawing instruction that produced a segment.
     */
    MOVE,
    LINE,
    QUADRATIC,
    CUBIC
}
