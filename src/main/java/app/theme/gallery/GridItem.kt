/*
 * One theme's title, image url and link; data-class equality compares all three.
 */
package app.theme.gallery

data class GridItem(val title: String, val url: String, val link: String)
