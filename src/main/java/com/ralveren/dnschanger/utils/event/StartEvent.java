/*
 * Declares a class with no fields or methods, so each instance carries no data beyond its type.
 */
package com.ralveren.dnschanger.utils.event;

public class StartEvent {

    public StartEvent() {
    }
}
