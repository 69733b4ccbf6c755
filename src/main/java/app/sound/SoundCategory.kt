/*
 * Four sound kinds, each carrying the folder string SoundCatalog stores in its models.
 */
package app.sound

enum class SoundCategory(val folder: String) {
    CLIPPER("renbevio"),
    SHOCK("shock"),
    SCISSOR("scissor"),
    DRYER("hair_dryer");
}
