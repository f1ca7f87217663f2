/*
 * Reads the JSON stored under SP_EXPERIMENT_CONFIG through PrefUtil and parses it with Gson. It
 * returns the data_res part, or null when parsing yields no object.
 */
package com.cyvavex.kwc.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.cyvavex.kwc.model.ExperimentConfigResponse;

public class UserInfoManager {

    public static ExperimentConfigResponse.DataResBean getExperimentConfig(Context context) {
        String experimentConfig = PrefUtil.getString(context, "SP_EXPERIMENT_CONFIG", "");
        Gson gson = new Gson();
        ExperimentConfigResponse response = gson.fromJson(experimentConfig, ExperimentConfigResponse.class);
        return response == null ? null : response.getData_res();
    }

}
