/*
 * Declares an empty public class with no fields or methods.
 */
package com.heytap.httpdns.b;

public class SyntheticHelper {
}
