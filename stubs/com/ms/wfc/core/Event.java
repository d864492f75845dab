/*
 * Stand-in for the UI framework's event data, over Swing.
 */
package com.ms.wfc.core;

public class Event
{
}
