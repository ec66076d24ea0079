package com.data.models;

import com.core.api.ApiBuilder;
import com.core.api.ApiTask;
import com.session.Session;
import com.session.utils.CurrencyUtils;
import com.session.utils.LngUtils;
import com.utils.Utils;
import com.zenvitor.files.GeneralFunctions;

import java.util.HashMap;

/**
 * Loads the app's config, labels and language/currency lists from the server and keeps them.
 */
public class DataPreLoad {

    private static DataPreLoad instance;

    public static synchronized DataPreLoad getInstance() {
        if (instance == null) {
            instance = new DataPreLoad();
        }
        return instance;
    }

    public void execute() {
        execute(null);
    }

    /** As execute(), then runs done (when given) once the reply is in, kept or not. */
    public void execute(Runnable done) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("type", "generalConfigData");
        parameters.put("UserType", Session.Data.MemberType.get());
        parameters.put("vLang", LngUtils.Data.CODE.get());
        parameters.put("vCurrency", CurrencyUtils.CODE.get());
        parameters.put("iMemberId", Session.Data.MemberId.get());

        ApiTask.execute(new ApiBuilder(parameters).setLoader(false), (response, file) -> {
            if (Utils.checkText(response) && GeneralFunctions.checkDataAvail(Utils.action_str, response)) {
                Session.init(response);
            }
            if (done != null) {
                done.run();
            }
        });
    }
}
