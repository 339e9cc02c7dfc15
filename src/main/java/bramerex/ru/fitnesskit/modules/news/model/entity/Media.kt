package bramerex.ru.fitnesskit.modules.news.model.entity

/**
 * One item of a post's media pager: an image, a gif, a video or an album.
 */
abstract class Media
