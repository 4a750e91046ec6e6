package com.ixtarex.world.model

/**
 * The reading-task award data; the loader reads none of its fields.
 */
class RiseToTheBait
