/*
 * Holds the custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.ralveren.dnschanger;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.ralveren.dnschanger.permission.C2D_MESSAGE";
  }
}
