package com.seldelor.gui.client.util;

/* SKELETON */
public class CollationComponentAdapter {
}
