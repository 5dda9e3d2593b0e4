package com.renrezo.base.view.statusbar

/**
 * Marks a screen that draws under an immersive (transparent) status bar.
 */
interface ImmersiveBarProvide
