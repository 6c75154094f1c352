package app.pkg;

import com.google.gson.reflect.TypeToken;
import com.valmetor.schoolbag.bean.MoguData;

class DataTypeToken extends TypeToken<MoguData<Object>> {
	final DataCallback owner;

	DataTypeToken(DataCallback owner) {
		this.owner = owner;
	}
}
