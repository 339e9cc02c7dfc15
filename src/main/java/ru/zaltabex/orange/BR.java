/*
 * Integer ids of data-binding variables used in binding calls; _all addresses every variable.
 */
package ru.zaltabex.orange;

public class BR {
  public static final int _all = 0;

  public static final int cardItem = 1;

  public static final int data = 2;

  public static final int item = 3;

  public static final int money = 4;

  public static final int payment = 5;
}
