/*
 * Pairs an offset string, empty by default, with a mutable entry list.
 */
package com.ixtarex.world.model

data class InterpersonalRelationship(
    val offset: String? = "",
    val bookInfoItems: MutableList<SuccessiveElimination> = mutableListOf(),
)
