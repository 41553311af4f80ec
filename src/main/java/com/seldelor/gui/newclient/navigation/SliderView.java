package com.seldelor.gui.newclient.navigation;

/* SKELETON */
public class SliderView {
}
