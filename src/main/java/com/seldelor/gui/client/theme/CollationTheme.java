package com.seldelor.gui.client.theme;

/* SKELETON */
public class CollationTheme {
}
