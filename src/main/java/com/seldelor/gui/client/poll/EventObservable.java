package com.seldelor.gui.client.poll;

/* SKELETON */
public class EventObservable {
}
