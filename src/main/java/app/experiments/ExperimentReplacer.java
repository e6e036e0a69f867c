package app.experiments;

import android.content.Context;

import com.google.firebase.abt.AbtException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import com.google.firebase.inject.Provider;

/**
 * Mirrors a list of experiments into Analytics conditional user properties for one origin, keeping
 * at most the per-origin maximum at a time.
 */
public class ExperimentReplacer {

  private static final String NO_EVENT_NAME = "";
  private final String origin;
  private final Provider<AnalyticsConnector> analyticsProvider;
  /**
   * Null until first read; getMaxUserProperties fills it once and reuses it for the life of this
   * instance.
   */
  private Integer maxUserProperties;

  public ExperimentReplacer(Context context, Provider<AnalyticsConnector> analyticsProvider, String origin) {
    this.analyticsProvider = analyticsProvider;
    this.origin = origin;
    maxUserProperties = null;
  }

  private void addConditionalProperty(AnalyticsConnector.ConditionalUserProperty conditionalProperty) {
    AnalyticsConnector analyticsConnector = analyticsProvider.get();
    analyticsConnector.setConditionalUserProperty(conditionalProperty);
  }

  private void addNewExperiments(List<AbtExperimentInfo> newExperiments) {
    // Local queue of what is already set, oldest first, so evictions can be tracked without
    // querying Analytics again after each change.
    Deque<AnalyticsConnector.ConditionalUserProperty> existingProperties =
        new ArrayDeque<>(getConditionalProperties());
    int maxNewProperties = getMaxUserProperties();
    for (AbtExperimentInfo newExperiment : newExperiments) {
      // Clear the oldest experiment whenever there are too many to make space for the new
      // experiment.
      while (existingProperties.size() >= maxNewProperties) {
        String oldestExperimentName = existingProperties.pollFirst().name;
        clearConditionalProperty(oldestExperimentName);
      }
      AnalyticsConnector.ConditionalUserProperty newProperty = newExperiment.toConditionalUserProperty(origin);
      addConditionalProperty(newProperty);
      // Appended at the tail so properties added in this call are evicted only after every older
      // one.
      existingProperties.offer(newProperty);
    }
  }

  /**
   * Converts every map before anything is changed; one malformed map throws AbtException and
   * leaves the current properties untouched.
   */
  private static List<AbtExperimentInfo> fromExperimentMaps(
      List<Map<String, String>> experimentMaps) throws AbtException {

    List<AbtExperimentInfo> experiments = new ArrayList<>();
    for (Map<String, String> map : experimentMaps) {
      experiments.add(AbtExperimentInfo.fromMap(map));
    }

    return experiments;
  }

  /**
   * Raw List; callers treat it as ConditionalUserProperty elements. The empty event name is passed
   * as the event-name filter.
   */
  private List getConditionalProperties() {
    AnalyticsConnector analyticsConnector = analyticsProvider.get();
    return analyticsConnector.getConditionalUserProperties(origin, NO_EVENT_NAME);
  }

  /**
   * @param experiments              The list of new experiments to be mirrored. May be empty.
   * @param experimentNamesToExclude The names of experiments to exclude from the returned list (to
   *                                 avoid duplication)
   * @return The AbtExperimentInfo objects corresponding to experiments in {@code experiments}
   * except those already mirrored in the current app instance.
   */
  private ArrayList<AbtExperimentInfo> excludeExperimentsWithNames(
      List<AbtExperimentInfo> experiments, Set<String> experimentNamesToExclude) {

    ArrayList<AbtExperimentInfo> unmirroredExperiments = new ArrayList<>();
    for (AbtExperimentInfo experiment : experiments) {
      if (!experimentNamesToExclude.contains(experiment.getName())) {
        unmirroredExperiments.add(experiment);
      }
    }
    return unmirroredExperiments;
  }

  /**
   * @param conditionalProperties The list of current ConditionalUserProperties. May be empty.
   * @param experimentsToExclude  The names of experiments that should not be nullified.
   * @return The ConditionalUserProperties in {@code conditionalProperties} except those whose
   *     names are in {@code experimentsToExclude}.
   */
  private ArrayList<AnalyticsConnector.ConditionalUserProperty> excludeConditionalPropertiesWithNames(
      List<AnalyticsConnector.ConditionalUserProperty> conditionalProperties, Set<String> experimentsToExclude) {

    ArrayList<AnalyticsConnector.ConditionalUserProperty> unmirroredProperties = new ArrayList<>();
    for (AnalyticsConnector.ConditionalUserProperty experiment : conditionalProperties) {
      if (!experimentsToExclude.contains(experiment.name)) {
        unmirroredProperties.add(experiment);
      }
    }
    return unmirroredProperties;
  }

  /**
   * Looked up lazily and cached, so a limit change in Analytics is not seen by this instance.
   */
  private int getMaxUserProperties() {
    if (maxUserProperties == null) {
      AnalyticsConnector analyticsConnector = analyticsProvider.get();
      maxUserProperties = analyticsConnector.getMaxUserProperties(origin);
    }
    return maxUserProperties;
  }

  private void clearConditionalProperty(String experimentName) {
    AnalyticsConnector analyticsConnector = analyticsProvider.get();
    // Clears by name only; both trailing arguments are passed as null.
    analyticsConnector.clearConditionalUserProperty(experimentName, null, null);
  }

  /**
   * @param experimentsToBeCleared The ConditionalUserProperties to clear by name. May be empty.
   */
  private void clearConditionalProperties(
      Collection<AnalyticsConnector.ConditionalUserProperty> experimentsToBeCleared) {
    for (AnalyticsConnector.ConditionalUserProperty experiment : experimentsToBeCleared) {
      clearConditionalProperty(experiment.name);
    }
  }

  /**
   * @param experimentInfoList the list of replacement AbtExperimentInfo objects. May be empty, in
   *     which case it will simply delete all experiments.
   */
  private void replaceExperiments(List<AbtExperimentInfo> experimentInfoList) throws AbtException {

    // Empty input goes straight to clearing everything, so no Analytics reads or limit lookup
    // happen for it.
    if (experimentInfoList.isEmpty()) {
      clearExperiments();
      return;
    }

    Set<String> replacementExperimentNames = new HashSet<>();
    for (AbtExperimentInfo experimentInfo : experimentInfoList) {
      replacementExperimentNames.add(experimentInfo.getName());
    }

    List<AnalyticsConnector.ConditionalUserProperty> currentExperiments = getConditionalProperties();

    Set<String> currentExperimentNames = new HashSet<>();
    for (AnalyticsConnector.ConditionalUserProperty experiment : currentExperiments) {
      currentExperimentNames.add(experiment.name);
    }

    // Clearing stale properties before adding frees slots, so addNewExperiments evicts fewer kept
    // experiments.
    clearConditionalProperties(
        excludeConditionalPropertiesWithNames(currentExperiments, replacementExperimentNames));

    // Experiments already present by name are skipped rather than re-added, so a repeated call
    // with the same list changes nothing. Duplicate names within the input are both added.
    addNewExperiments(excludeExperimentsWithNames(experimentInfoList, currentExperimentNames));
  }

  private void checkSdkAvailable() throws AbtException {
    if (analyticsProvider.get() == null) {
      throw new AbtException(
          ("The Analytics SDK is not available. Please check that the Analytics SDK is included "
              + "in your app dependencies."));
    }
  }

  /**
   * Removes all of this package's existing experiment parameters from Google Analytics user
   * properties.
   *
   * @throws AbtException if Analytics API not available.
   */
  public void clearExperiments() throws AbtException {
    // Throws before any Analytics call when the connector is absent.
    checkSdkAvailable();
    clearConditionalProperties(getConditionalProperties());
  }

  /**
   * Sets and removes experiment parameters for Google Analytics user properties to the ones
   * specified in the given replacement experiments list.
   *
   * @param replacementExperiments the list of replacement experiments. An empty list will simply
   *     remove the existing experiments, but will not throw an error.
   * @throws AbtException if Analytics API not available or if the replacement experiments list is
   *     malformed.
   * @throws IllegalArgumentException if the replacement experiments list is null.
   */
  public void setExperiments(List<Map<String, String>> replacementExperiments)
      throws AbtException {

    // Runs before the null check, so a missing SDK is reported even when the list is null.
    checkSdkAvailable();

    if (replacementExperiments == null) {
      throw new IllegalArgumentException("The replacementExperiments list is null.");
    }

    replaceExperiments(fromExperimentMaps(replacementExperiments));
  }
}
