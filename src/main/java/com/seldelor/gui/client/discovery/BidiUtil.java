package com.seldelor.gui.client.discovery;

/* SKELETON */
public class BidiUtil {
}
