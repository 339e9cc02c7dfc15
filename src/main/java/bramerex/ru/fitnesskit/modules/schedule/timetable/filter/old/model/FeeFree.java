/*
 * A fee filter value with a single option, All.
 */
package bramerex.ru.fitnesskit.modules.schedule.timetable.filter.old.model;

public enum FeeFree {
    All
}
