package com.seldelor.gui.client.state;

/* SKELETON */
public class StateManagerObserver {
}
