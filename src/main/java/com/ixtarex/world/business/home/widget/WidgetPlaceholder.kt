/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.ixtarex.world.business.home.widget

class WidgetPlaceholder
