package com.seldelor.discover.agent.sys.hmc;

public class HmcHelper {
}
