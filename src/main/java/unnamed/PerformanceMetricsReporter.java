/*
 * Callbacks for reporting performance metrics of a scenario. They cover scored key metrics,
 * additional metrics, and total scores with a per-metric breakdown, and one variant adds a startup
 * type. Each callback is annotated to run on the main thread.
 */
package unnamed;

import androidx.annotation.MainThread;

import java.util.Map;

public interface PerformanceMetricsReporter {
	@MainThread
	void reportKeyMetric(MetricsScenario scenario, String metricName, long value, double score, String group, String extra);

	@MainThread
	void reportAdditionalMetric(MetricsScenario scenario, String metricName, long value, String group);

	@MainThread
	void reportTotalScore(MetricsScenario scenario, double totalScore, Map<String, Double> scores);

	@MainThread
	void reportTotalScoreStartupSpecific(MetricsScenario scenario, double totalScore, Map<String, Double> scores, String startupType);
}
