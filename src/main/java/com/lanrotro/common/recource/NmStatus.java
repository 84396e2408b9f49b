/*
 * Empty class with no fields or methods, so it holds no status values.
 */
package com.lanrotro.common.recource;

public class NmStatus {
}
