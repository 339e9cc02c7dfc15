/*
 * Holds the form screen title; it is a var, so callers may replace it.
 */
package bramerex.ru.fitnesskit.modules.form

object FormSettings {
    var TITLE = "Запись на занятие"
}
