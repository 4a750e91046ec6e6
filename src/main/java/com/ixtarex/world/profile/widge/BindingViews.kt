package com.ixtarex.world.profile.widge

import app.databinding.ThreeButtonBinding

// layout_coordination_function: the three tag buttons by their layout ids.
val ThreeButtonBinding.view1 get() = firstButton
/**
 * Changing these names moves the tag clicks to other buttons.
 */
val ThreeButtonBinding.view2 get() = secondButton
val ThreeButtonBinding.view3 get() = thirdButton
