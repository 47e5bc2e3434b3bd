package com.norbevia.app.domain.structure.model;

import java.util.List;

/**
 * A list of coaches, as the server sends it. Java, since callers use the getter form.
 */
public class CoachInfoList {

    private List<CoachInfo> coaches;

    public List<CoachInfo> getCoaches() { return coaches; }
}
