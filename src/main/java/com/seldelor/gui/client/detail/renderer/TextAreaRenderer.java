package com.seldelor.gui.client.detail.renderer;

/* SKELETON */
public class TextAreaRenderer {
}
