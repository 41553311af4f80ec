package com.seldelor.gui.client.resources;

/* SKELETON */
public class ResourceUtil {
}
