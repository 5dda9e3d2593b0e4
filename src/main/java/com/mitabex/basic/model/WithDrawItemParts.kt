package com.mitabex.basic.model

// The parts of a withdrawal item (NewWithDrawItem) whose fields no code reads: Gson fills what it can.

/** The item's tip. */
class Tip

/** The item's progress tip. */
class TipProgress

/** The item's ad settings. */
class YouthMediaConfig
