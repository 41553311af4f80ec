package com.seldelor.discover.template;

public class AppServerTemplateImpl extends AbstractTemplateImpl {
}
