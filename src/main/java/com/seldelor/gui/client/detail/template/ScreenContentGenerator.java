package com.seldelor.gui.client.detail.template;

/* SKELETON */
public class ScreenContentGenerator {
}
