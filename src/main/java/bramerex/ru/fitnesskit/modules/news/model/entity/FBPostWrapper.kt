/*
 * Holds a list of FBPost entries in a single data field.
 */
package bramerex.ru.fitnesskit.modules.news.model.entity

class FBPostWrapper(var data: List<FBPost>)
