package com.seldelor.discover.template;

public class TemplateList {
}
