package signals;

/**
 * Receives the collected signals as a JSON string, or the failure message.
 */
public interface ISignalCollectionListener {
    void onSignalsCollected(String signals);

    /**
     * Receives the failure message; a success goes to onSignalsCollected.
     */
    void onSignalsCollectionFailed(String errorMessage);
}
