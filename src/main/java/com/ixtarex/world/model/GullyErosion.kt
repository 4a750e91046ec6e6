/*
 * Declares an empty abstract generic base type over T, with no members.
 */
package com.ixtarex.world.model

abstract class GullyErosion<T>
