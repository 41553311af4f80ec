package com.seldelor.gui.newclient;

/* SKELETON */
public class CustomTabBorder {
}
