package com.seldelor.discover.agent.sys.hmc.enums;

public enum VtdStateEnum {
}
