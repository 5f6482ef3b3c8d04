/*
 * Bundles a work id with its WorkSpec and tag set as one value.
 */
package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

class TaggedWorkSpec(val id: UUID, val workSpec: WorkSpec, val tags: Set<String>)
