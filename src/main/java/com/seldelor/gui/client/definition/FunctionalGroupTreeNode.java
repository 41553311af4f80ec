package com.seldelor.gui.client.definition;

/* SKELETON */
public class FunctionalGroupTreeNode {
}
