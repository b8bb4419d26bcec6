package com.talnoza.model

/**
 * Joint types of a node.
 */
enum class JointType {
    /**
     * Only SYMMETRICAL and ASYMMETRICAL make CurveSegment move the opposite control.
     */
    NONE,
    SHARP,
    SYMMETRICAL, // moving one control mirrors the other control through the node
    ASYMMETRICAL, // moving one control turns the other to the opposite direction, keeping its length
    SINGLE_HANDLER
}
