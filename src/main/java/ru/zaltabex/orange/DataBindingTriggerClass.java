/*
 * Empty public class with no fields or methods beyond the default constructor.
 */
package ru.zaltabex.orange;

public class DataBindingTriggerClass {
}
