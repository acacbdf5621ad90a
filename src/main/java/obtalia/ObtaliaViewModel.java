package obtalia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Carries the editor's responses to whoever observes them in the host activity. */
public class ObtaliaViewModel extends ViewModel {
    public final MutableLiveData<String> response = new MutableLiveData<>();

    public void sendResponse(String text) {
        // setValue must run on the main thread. A newer value replaces one not yet delivered.
        response.setValue(text);
    }
}
