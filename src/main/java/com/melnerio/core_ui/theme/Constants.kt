/*
 * Holds fixed dp spacing values that Compose layouts read as shared constants. Every value is a
 * plain val set when the object is first used, so changing one changes every screen that reads it.
 */
package com.melnerio.core_ui.theme

import androidx.compose.ui.unit.dp

/**
 * Spacing shared by the screens, so that forms, sections and buttons keep the same rhythm.
 */
object Constants {
    // Gap between the fields of one form.
    val fieldSpacing = 16.dp

    // Default gap around grouped content.
    val defaultSpacing = 16.dp

    // Gap between two sections of a screen; SectionSpacing is the same value under the name some
    // screens use.
    val sectionSpacing = 24.dp
    /**
     * Without this rename, both properties would compile to a JVM getter named getSectionSpacing
     * and clash.
     */
    @get:JvmName("getSectionSpacingAlias")
    val SectionSpacing = sectionSpacing

    // Gap above a button and between stacked buttons.
    val buttonSpacing = 16.dp
    val buttonTopPadding = 24.dp

    // Gap between items of one row.
    val itemSpacing = 8.dp

    // Plain vertical spacers: the one that opens a screen, the one under a block and the one that
    // closes a scrolling screen.
    val topSpacerHeight = 40.dp
    val spacerHeight = 16.dp
    val bottomSpacing = 24.dp
}
